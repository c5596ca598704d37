/*
 * Event listener node whose handler ignores every event it receives.
 */
package unnamed;

public final class NoOpListener extends BaseNode implements EventListener
{
    // Intentionally does nothing.
    @Override
    public final void onEvent(Event e)
    {
    }
}
