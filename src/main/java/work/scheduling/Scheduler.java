package work.scheduling;

public interface Scheduler {
    /**
     * @param workSpecs The work specs to schedule.
     */
    void schedule(model.WorkSpec... workSpecs);

    void cancel(String workSpecId);

    /**
     * When false, Schedulers hands this scheduler every eligible spec instead.
     */
    boolean canSchedule();
}
