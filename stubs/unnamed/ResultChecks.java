// Stands in for kotlin.ResultKt.throwOnFailure as the Kotlin lambdas call it on a raw resume value.
package unnamed;

public final class ResultChecks {

    public static void throwOnFailure(Object result) { tt1.y(result); }
}
