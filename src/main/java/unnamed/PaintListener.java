/*
 * Listener callback invoked with the event source and a drawing event.
 */
package unnamed;

public interface PaintListener extends ListenerBase {
   void onDraw(EventSource source, SourceEvent event);
}
