package unnamed;

// Stands in for the about-libraries License type: name, address and text of a licence.
public final class z {
    public final String a;
    public final String b;
    public final String c;

    public z(String name, String url, String text) {
        this.a = name;
        this.b = url;
        this.c = text;
    }
}
