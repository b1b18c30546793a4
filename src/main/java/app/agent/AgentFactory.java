package app.agent;

import d.d.d.k.d0;

import java.util.Set;

public final class AgentFactory implements d.d.d.k.g_2 {

  public static final AgentFactory INSTANCE = new AgentFactory();

  @Override
  public Object a(d.d.d.k.e_2 component) {
    d0 container = (d0) component;
    Set<AgentEntry> agents = container.b(AgentEntry.class);
    // Lazily created shared store (double-checked locking)
    HeartbeatStore store = HeartbeatStore.instance;
    if (store == null) {
      synchronized (HeartbeatStore.class) {
        // Re-read under the lock so that threads racing past the first check all end up sharing
        // one store.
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
