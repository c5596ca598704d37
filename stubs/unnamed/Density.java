package unnamed;

// Stands in for Compose UI's Density: b() density, q() fontScale; E converts dp to px.
public interface Density {
    float b();

    float q();

    default float E(float dp) { return dp * b(); }
}
