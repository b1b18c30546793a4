package app.agent;

import java.util.HashSet;
import java.util.Set;

/**
 * The shared store of heartbeat entries; readers lock on the set itself.
 */
public final class HeartbeatStore {
  public static HeartbeatStore instance;

  public final Set<AgentEntry> heartbeats = new HashSet<>();
}
