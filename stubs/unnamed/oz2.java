package unnamed;

// Stands in for Compose UI's ViewConfiguration: a max fling velocity, b double-tap timeout, c
// double-tap min time, d long-press timeout, e touch slop, f handwriting slop, g handwriting
// gesture line margin.
public interface oz2 {
    float a();
    long b();
    long c();
    long d();
    float e();
    float f();
    float g();
}
