package app.project;

/**
 * Starts a size calculation whose callback leads back to this task's manager.
 */
public class ProjectClearTask implements Runnable {
    public final ProjectManager manager;

    public ProjectClearTask(ProjectManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.sizeCalculator.calculate(true, new SizeCallback());
    }

    // Gives the size calculation access to the task that started it.
    public class SizeCallback implements ProjectManager.EmptyCallback {
        /**
         * The size calculator casts its callback to this type to reach the manager.
         */
        public final ProjectClearTask owner = ProjectClearTask.this;
    }

}
