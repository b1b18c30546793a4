/*
 * Component factory that builds a UserAgent from every AgentEntry registered in the container. It
 * pairs them with a HeartbeatStore that is shared process-wide through its static instance field.
 */
package app.agent;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import java.util.Set;

public final class AgentFactory implements ComponentFactory {

  public static final AgentFactory INSTANCE = new AgentFactory();

  @Override
  public Object create(ComponentContainer container) {
    Set<AgentEntry> agents = container.setOf(AgentEntry.class);
    // Lazily created shared store (double-checked locking)
    HeartbeatStore store = HeartbeatStore.instance;
    if (store == null) {
      synchronized (HeartbeatStore.class) {
        // The field is read again under the lock, so two threads that both pass the first check
        // still create only one store.
        store = HeartbeatStore.instance;
        if (store == null) {
          store = new HeartbeatStore();
          HeartbeatStore.instance = store;
        }
      }
    }
    return new UserAgent(agents, store);
  }
}
