/*
 * Failed validation outcome that carries a FailureReason.
 */
package unnamed;

/** Validation failed for the given reason. */
public final class ValidationFailed extends ValidationOutcome {
	public final FailureReason reason;

	public ValidationFailed(FailureReason reason) { this.reason = reason; }
/**
 * Reasons are compared by reference, while hashCode calls reason.hashCode(), so a null reason
 * fails when hashed.
 */
@Override public /* override */ boolean equals(Object o) { if (this != o) { if (!(o instanceof ValidationFailed)) return false; ValidationFailed other = (ValidationFailed) o; if (this.reason != other.reason) return false; } return true; }
	@Override public /* override */ int hashCode() { return this.reason.hashCode(); }
	@Override public /* override */ String toString() { return "ValidationFailed(reason=" + this.reason + ")"; }
}
