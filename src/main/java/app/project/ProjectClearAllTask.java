package app.project;

import java.io.File;

/**
 * Deletes the whole projects directory, then signals through clearedLiveData.
 */
public class ProjectClearAllTask implements Runnable {
    public final ProjectManager manager;

    public ProjectClearAllTask(ProjectManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        ProjectStorage.deleteRecursively(new File(ProjectStorage.projectsDir));
        // Runs even when nothing was there to delete.
        manager.clearedLiveData.postValue(true);
    }
}
