package unnamed;

// A no-argument callback under its named form: invoke() is the tm0's a().
public interface Action extends tm0 {
}
