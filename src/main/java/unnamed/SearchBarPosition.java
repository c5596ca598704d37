package unnamed;

/** The search bar position as the settings screen offers it: {@link Theme} under its other name. */
public interface SearchBarPosition {
    ag0 i = new ag0(Theme.values());

    int ordinal();

    String name();
}
