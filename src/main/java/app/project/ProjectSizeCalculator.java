/*
 * Walks the projects directory and posts each growing formatted total to sizeText on the manager
 * reached through the callback. The static ProjectStorage.calculating flag is set from enabled on
 * entry, and the loops here and in measureSize check it. A later call with false makes a running
 * walk stop at its next check and keep the last posted total.
 */
package app.project;

import android.content.Context;

import java.io.File;

/**
 * Reports the projects directory size through the clear task's manager as it grows.
 */
public class ProjectSizeCalculator extends ProjectSizeTask {
    public Context context;

    public ProjectSizeCalculator(Context context) {
        this.context = context;
    }

    @Override
    public void calculate(boolean enabled, ProjectManager.EmptyCallback callback) {
        // The flag is shared static state, so any caller of calculate(false) halts every
        // calculation in progress, not just this one.
        ProjectStorage.calculating = enabled;

        if (enabled) {
            // The callback must be a ProjectClearTask.SizeCallback, or the first post fails with
            // ClassCastException.
            ProjectStorage.SizeListener listener = new ProjectStorage.SizeListener() {
                @Override
                public void onSizeChanged(String size) {
                    ((ProjectClearTask.SizeCallback) callback).owner.manager.sizeText.postValue(size);

                }
            };

            File sizeDir = new File(ProjectStorage.projectsDir);
            // An absent or empty directory posts "0B". An empty directory then runs the loop below
            // over zero entries and posts nothing more.
            if (!sizeDir.exists() || sizeDir.listFiles().length == 0) {
                ((ProjectClearTask.SizeCallback) callback).owner.manager.sizeText.postValue("0B");
            }


            if (sizeDir.isDirectory()) {
                long sizeAll = 0; //total size
                File[] listFiles = sizeDir.listFiles();
                for (File parent : listFiles) {
                    if (ProjectStorage.calculating) {
                        long size = 0;
                        if (parent.isDirectory()) {
                            File[] childFiles = parent.listFiles();
                            for (File file : childFiles) {
                                if (ProjectStorage.calculating) {
                                    // Passes sizeAll + size as the bytes already counted, so
                                    // measureSize's posts show the overall total. For example,
                                    // with 3000 bytes counted, a 500-byte file posts
                                    // formatSize(3500) = "3.4K".
                                    size += ProjectStorage.measureSize(file, sizeAll + size, listener);
                                } else {
                                    break;
                                }
                            }
                        } else if (parent.isFile()) {
                            if (ProjectStorage.calculating) {
                                size = ProjectStorage.fileSize(parent);
                            }
                        }
                        // Each top-level entry also posts its total here. A top-level entry
                        // reached after the flag is cleared is skipped without a post.
                        sizeAll += size;
                        String formatSize = ProjectStorage.formatSize(sizeAll);
                        listener.onSizeChanged(formatSize);
                    }
                }
            }
        }
    }
}
