// Stands in for three library facades: androidx.lifecycle's viewModelScope (v), kotlinx's distinctUntilChanged
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class i10 {
    public static final SearchKeyStep m = new SearchKeyStep((byte) 0);
    public static final in0 n = (a, b) -> Objects.equals(a, b);
    public static final double[][] h = {
            {0.41233895, 0.35762064, 0.18051042},
            {0.2126, 0.7152, 0.0722},
            {0.01932141, 0.11916382, 0.95034478}};
    public static final float[][] e = {
            {0.401288F, 0.650173F, -0.051461F},
            {-0.250268F, 1.204414F, 0.045854F},
            {-0.002079F, 0.048952F, 0.953127F}};

    public static es v(ViewModel viewModel) { return new es(ViewModelKt.getViewModelScope(viewModel)); }

    // kotlinx's distinctUntilChanged returns any StateFlow unchanged, but here a StateFlow that is
    // not also an hj0 is still wrapped in a g90.
    public static hj0 q(Flow flow) { return flow instanceof StateFlow && flow instanceof hj0 ? (hj0) flow : r(flow, m, n); }

    public static g90 r(Flow flow, Function1 keySelector, Function2 areEquivalent) {
        if (flow instanceof g90 && ((g90) flow).keySelector == keySelector && ((g90) flow).areEquivalent == areEquivalent) return (g90) flow;
        return new g90(flow, keySelector, areEquivalent);
    }

    public static float B(int component) {
        float normalized = component / 255.0F;
        return normalized <= 0.040449936F ? normalized / 12.92F * 100.0F : (float) Math.pow((normalized + 0.055F) / 1.055F, 2.4F) * 100.0F;
    }
}
