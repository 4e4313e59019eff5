// Stand-in for the UserX SDK (pro.userx), which no registry serves: the job that runs a scheduled
// UserX task (named by the job's ACTION extra) with the job's extras, and finishes when it ends.
package pro.userx.server.job;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Bundle;
import android.os.PersistableBundle;

import userx.ApiTasks;
import userx.TaskType;

public class ApiJobService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        PersistableBundle extras = params.getExtras();
        TaskType task;
        try {
            task = TaskType.valueOf(extras.getString("ACTION", ""));
        } catch (IllegalArgumentException e) {
            return false;
        }
        Bundle bundle = new Bundle();
        for (String key : extras.keySet()) {
            bundle.putString(key, extras.getString(key));
        }
        ApiTasks.schedule(this, bundle, task, () -> jobFinished(params, false));
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return true;
    }
}
