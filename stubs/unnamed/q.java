package unnamed;

// Stands in for the about-libraries Library type as a library row reads it (one thing with t).
public final class q extends t {
    public q(String id, String name, String version, String description, String website, z license) {
        super(id, name, version, description, website, license);
    }
}
