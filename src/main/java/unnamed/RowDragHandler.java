package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;

/**
 * The dictionary row's horizontal drag: the row follows the finger to the left, up to revealWidth;
 * on release it settles revealed (at -revealWidth) when dragged past threshold, else back at 0.
 * The row's swipe callback (when set) is told when a drag starts.
 */
public final class RowDragHandler implements PointerInputEventHandler {
    public final HapticFeedback a;
    public final State b;
    public final float c;
    public final float d;
    public final zy e;
    public final MutableFloatState f;
    public final Animatable g;

    public RowDragHandler(HapticFeedback haptics, State swipeCallback, float threshold, float revealWidth, zy scope, MutableFloatState dragAmount, Animatable offset) {
        this.a = haptics;
        this.b = swipeCallback;
        this.c = threshold;
        this.d = revealWidth;
        this.e = scope;
        this.f = dragAmount;
        this.g = offset;
    }

    @Override
    public Object invoke(PointerInputScope scope, hy continuation) {
        scope.a = () -> {
            Object callback = b.getValue();
            if (callback != null) {
                ((tm0) callback).a();
            }
            return Unit.INSTANCE;
        };
        scope.c = dx -> {
            float amount = Math.max(-d, Math.min(0.0F, f.a() + ((Number) dx).floatValue()));
            f.b(amount);
            g.b(amount);
            return Unit.INSTANCE;
        };
        scope.b = () -> {
            float settled = f.a() <= -c ? -d : 0.0F;
            f.b(settled);
            g.b(settled);
            return Unit.INSTANCE;
        };
        return Unit.INSTANCE;
    }
}
