/*
 * Loads the project list on run, sorts it by the case that PathJoiner.sortType picks for sortMode,
 * and posts it to projectsLiveData. Case 0 sorts oldest first and case 1 newest first; any other
 * case posts an empty list.
 */
package app.project;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import bean.ProjectBean;

import util.PathJoiner;

public class ProjectListLoader implements Runnable {
    public final int sortMode;
    public final ProjectManager manager;

    public ProjectListLoader(ProjectManager manager, int sortMode) {
        this.manager = manager;
        this.sortMode = sortMode;
    }

    @Override
    public void run() {
        List<ProjectBean> projects = new ArrayList<>();
        switch (PathJoiner.sortType(sortMode)) {
            case 0:
                projects = ProjectStorage.listProjects();
                if (projects.size() > 0) {
                    // Sorts a copy of the listed projects. Both comparators parse each project's
                    // time, so a project with a null or non-numeric time fails the sort.
                    projects = new ArrayList<>(projects);
                    Collections.sort(projects, ProjectStorage.oldestFirst);
                } else {
                    // An empty listing in this case posts null, while case 1 posts an empty list,
                    // so observers of projectsLiveData see both forms.
                    projects = null;
                }
                break;
            case 1:
                projects = ProjectStorage.listProjects();
                if (projects.size() > 0) {
                    projects = new ArrayList<>(projects);
                    Collections.sort(projects, ProjectStorage.newestFirst);
                } else {
                    projects = new ArrayList<>();
                }
                break;
            default:
                projects = new ArrayList<>();
                break;
        }

        manager.projectsLiveData.postValue(projects);
    }
}
