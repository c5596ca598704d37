package unnamed;

// Stands in for Material3's TooltipDefaults holder: a the defaults.
public final class TooltipDefaultsHolder {
    public static final TooltipDefaults a = new TooltipDefaults();
}
