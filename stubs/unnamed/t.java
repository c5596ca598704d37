package unnamed;

// Stands in for the about-libraries Library type as the licence dialog reads it.
public class t {
    public final String a;
    public final String b;
    public final String c;
    public final String e;
    public final String f;
    public final z h;

    public t(String id, String name, String version, String description, String website, z license) {
        this.a = id;
        this.b = name;
        this.c = version;
        this.e = description;
        this.f = website;
        this.h = license;
    }
}
