package unnamed;

// Stands in for the base of a validation outcome (ValidationFailed is one).
public abstract class ValidationOutcome {
}
