package unnamed;

// Stands in for Material3's TooltipDefaults values (no state here).
public final class TooltipDefaults {
}
