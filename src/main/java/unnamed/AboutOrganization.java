/*
 * Holds a single organization name as a value object. Equality and hash depend on the name alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AboutOrganization {
    public static final AboutOrganizationCompanion Companion = new AboutOrganizationCompanion();
    public final String name;

    /**
     * Only bit 1 of mask is read. When that bit is clear the name argument is ignored and the name
     * becomes empty; when it is set the argument is stored as given.
     */
    public AboutOrganization(String name, int mask) {
        if ((mask & 1) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
    }

    public final String toString() {
        return Strings.join("AboutOrganization(name=", this.name, ")");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof AboutOrganization) && Intrinsics.areEqual(this.name, ((AboutOrganization) obj).name);
    }

    public final int hashCode() {
        return this.name.hashCode();
    }
}
