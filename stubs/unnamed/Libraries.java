package unnamed;

// Stands in for the about-libraries types: t a library (a id, b name, c version, e description, f website,
// h licence), q the same as a library row takes it, z a licence (a name, b address, c text).
class t {
    final String a, b, c, e, f; final z h;
    t(String a, String b, String c, String e, String f, z h) { this.a = a; this.b = b; this.c = c; this.e = e; this.f = f; this.h = h; }
}

final class q extends t {
    q(String a, String b, String c, String e, String f, z h) { super(a, b, c, e, f, h); }
}

final class z {
    final String a, b, c;
    z(String a, String b, String c) { this.a = a; this.b = b; this.c = c; }
}
