/*
 * Counts the entries in the projects directory that pass ProjectStorage.isValidProject and posts
 * that count to the manager's countLiveData. A missing or empty directory posts 0. Invalid entries
 * are tallied only for the debug log.
 */
package app.project;

import java.io.File;

import logging.Logger;

public class ProjectCountTask implements Runnable {
    public final ProjectManager manager;

    public ProjectCountTask(ProjectManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        File projectsDir = new File(ProjectStorage.projectsDir);
        int projectCount = 0;
        if (projectsDir.exists() && projectsDir.listFiles().length != 0) {
            int validProjectCount = 0;
            int invalidProjectCount = 0;
            int totalProjectCount = 0;
            File[] files = projectsDir.listFiles();
            for (File file : files) {
                String projectPath = file.getAbsolutePath();
                if (ProjectStorage.isValidProject(projectPath)) {
                    validProjectCount++;
                } else {
                    invalidProjectCount++;
                }
                totalProjectCount++;
            }
            Logger.debug("getProjectsNum: validProjectCount = " + validProjectCount + " invalidProjectCount = " + invalidProjectCount + " totalProjectCount = " + totalProjectCount);
            // Only valid projects reach the posted count. For example, 5 entries with 2 failing
            // the check log 3/2/5 and post 3.
            projectCount = validProjectCount;
        }
        manager.countLiveData.postValue(projectCount);
    }
}
