package work.scheduling;

public interface Scheduler {
    /**
     * @param workSpecs The work specs to schedule.
     */
    void schedule(j2.q... workSpecs);

    void cancel(String workSpecId);

    /**
     * When false, Schedulers hands this scheduler every eligible spec instead.
     */
    boolean canSchedule();
}
