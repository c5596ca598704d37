package unnamed;

/** AboutOrganization's companion: no state. */
public final class AboutOrganizationCompanion {
}
