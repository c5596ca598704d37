package unnamed;

// A one-argument callback under its named form: the en0's f(value).
public interface Callback extends en0 {
}
