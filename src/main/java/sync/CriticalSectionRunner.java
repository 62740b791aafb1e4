/*
 * Contract for running a Section callback as a critical section, returning its result.
 */
package sync;

public interface CriticalSectionRunner {

    <T> T runCriticalSection(Section section);

    interface Section {
        Object execute();
    }
}
