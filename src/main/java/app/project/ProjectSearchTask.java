/*
 * Posts to searchResults the projects whose name contains the keyword as a case-sensitive
 * substring. An empty keyword posts an empty list, not every project.
 */
package app.project;

import java.util.ArrayList;
import java.util.List;

import bean.ProjectBean;

public class ProjectSearchTask implements Runnable {
    public final String keyword;
    public final ProjectManager manager;

    public ProjectSearchTask(ProjectManager manager, String keyword) {
        this.manager = manager;
        this.keyword = keyword;
    }

    @Override
    public void run() {
        List<ProjectBean> projects = new ArrayList<>();
        if ("".equals(keyword)) {
            projects = new ArrayList<>();
        } else {
            List<ProjectBean> all = ProjectStorage.listProjects();
            for (ProjectBean project : all) {
                // A plain substring match, so the keyword "can" matches the name "Scan 2".
                if (project.name.contains(keyword)) {
                    projects.add(project);
                }
            }
        }
        manager.searchResults.postValue(projects);
    }
}
