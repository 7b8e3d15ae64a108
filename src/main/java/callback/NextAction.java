package callback;

/** What to do next once a step is over. */
public interface NextAction {
    void proceed();
}
