/*
 * Builds a user-agent style string. The registered entries are serialized once, at construction.
 * describe then appends the shared store's heartbeat entries when there are any, separated from
 * the rest by one space.
 */
package app.agent;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public class UserAgent implements AgentInfo {
  public final String agents;
  public final HeartbeatStore store;

  public UserAgent(Set<AgentEntry> agents, HeartbeatStore store) {
    this.agents = serialize(agents);
    this.store = store;
  }

  @Override
  public String describe() {
    Set<AgentEntry> heartbeats;
    synchronized (store.heartbeats) {
      heartbeats = Collections.unmodifiableSet(store.heartbeats);
    }
    if (heartbeats.isEmpty()) {
      return agents;
    } else {
      StringBuilder builder = new StringBuilder().append(agents).append(' ');
      Set<AgentEntry> unmodifiableSet;
      synchronized (store.heartbeats) {
        unmodifiableSet = Collections.unmodifiableSet(store.heartbeats);
      }
      return builder.append(serialize(unmodifiableSet)).toString();
    }
  }

  /**
   * Joins entries as name/version separated by single spaces, in the set's iteration order. For
   * entries a/1 and b/2 the result is "a/1 b/2", and an empty set gives an empty string.
   */
  public static String serialize(Set<AgentEntry> entries) {
    StringBuilder builder = new StringBuilder();
    Iterator<AgentEntry> iterator = entries.iterator();
    while (iterator.hasNext()) {
      AgentEntry item = iterator.next();
      builder.append(item.name()).append('/').append(item.version());
      if (iterator.hasNext()) {
        builder.append(' ');
      }
    }
    return builder.toString();
  }
}
