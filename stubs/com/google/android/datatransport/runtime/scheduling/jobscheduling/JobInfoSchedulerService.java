// Stand-in for datatransport's JobInfoSchedulerService (only the type: Firebase is not in this build).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobService;

public abstract class JobInfoSchedulerService extends JobService {
}
