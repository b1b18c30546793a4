package app.agent;

/**
 * Describes the agents of this app as one string.
 */
public interface AgentInfo {
  String describe();
}
