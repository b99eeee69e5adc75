package app.project;

/**
 * Starts a size calculation whose callback leads back to this task's presenter.
 */
public class ProjectClearTask implements Runnable {
    public final ProjectManager presenter;

    public ProjectClearTask(ProjectManager presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.projectStore.calculate(true, new SizeCallback());
    }

    // Gives the size calculation access to the task that started it.
    public class SizeCallback implements ProjectManager.EmptyCallback {
        /**
         * The size calculator casts its callback to this type to reach the presenter.
         */
        public final ProjectClearTask owner = ProjectClearTask.this;
    }

}
