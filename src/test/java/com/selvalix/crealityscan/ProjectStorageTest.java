/*
 * Checks which folders count as projects, and how listing reads and orders them. A valid folder
 * needs its info file, its thumbnail and a result. That result is Optimization.ply, Mesh.ply or
 * Mesh.obj, or all three ColorMapping files together. Listing skips a folder whose info cannot be
 * read, and the two comparators order by the saved time in either direction, across a change of
 * year.
 */
package com.selvalix.crealityscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.project.ProjectStorage;
import bean.ProjectBean;

@RunWith(RobolectricTestRunner.class)
public class ProjectStorageTest {

    @Before
    public void setUp() {
        TestProjects.phone();
    }

    @Test
    public void aProjectNeedsItsInfoThumbnailAndAResult() throws Exception {
        // TestProjects.project returns the folder it wrote, which holds ProjectInfo.json and
        // thumbnail.png next to the named result files.
        assertTrue(ProjectStorage.isValidProject(TestProjects.project("a", "A", "26/01/01 10:00", "Obj", "Optimization.ply").getPath()));
        assertTrue(ProjectStorage.isValidProject(TestProjects.project("b", "B", "26/01/01 10:00", "Obj", "Mesh.ply").getPath()));
        assertTrue(ProjectStorage.isValidProject(TestProjects.project("c", "C", "26/01/01 10:00", "Obj",
                "ColorMapping.obj", "ColorMapping.mtl", "ColorMapping.png").getPath()));
        // colour mapping needs all three files
        assertFalse(ProjectStorage.isValidProject(TestProjects.project("d", "D", "26/01/01 10:00", "Obj",
                "ColorMapping.obj", "ColorMapping.mtl").getPath()));
        File noThumbnail = TestProjects.project("e", "E", "26/01/01 10:00", "Obj", "Mesh.obj");
        new File(noThumbnail, "thumbnail.png").delete();
        assertFalse(ProjectStorage.isValidProject(noThumbnail.getPath()));
        File noInfo = TestProjects.project("f", "F", "26/01/01 10:00", "Obj", "Mesh.obj");
        new File(noInfo, "ProjectInfo.json").delete();
        assertFalse(ProjectStorage.isValidProject(noInfo.getPath()));
        // An empty path is not a project.
        assertFalse(ProjectStorage.isValidProject(""));
    }

    @Test
    public void listingReadsTheInfoAndSortsByTime() throws Exception {
        TestProjects.project("x", "Noon", "26/01/02 12:00", "Body", "Mesh.obj");
        TestProjects.project("y", "Morning", "26/01/02 09:30", "Face", "Mesh.obj");
        TestProjects.project("z", "LastYear", "25/12/31 23:59", "Obj", "Mesh.obj");
        // an info file cut short leaves its project out
        File cut = TestProjects.project("w", "Cut", "26/01/03 10:00", "Obj", "Mesh.obj");
        // Overwrites the info with a JSON object cut off mid-string, so it cannot be parsed.
        Files.write(new File(cut, "ProjectInfo.json").toPath(), "{\"Name\": \"Cu".getBytes());
        List<ProjectBean> projects = new ArrayList<>(ProjectStorage.listProjects());
        // Four folders were written and the cut one is dropped, leaving three.
        assertEquals(3, projects.size());
        Collections.sort(projects, ProjectStorage.newestFirst);
        assertEquals("Noon", projects.get(0).name);
        assertEquals("Body", projects.get(0).tag);
        // "25/12/31 23:59" ends up after both 26 dates in newest-first order, so the year decides
        // before the day and month.
        assertEquals("LastYear", projects.get(2).name);
        Collections.sort(projects, ProjectStorage.oldestFirst);
        assertEquals("LastYear", projects.get(0).name);
        // Morning (09:30) comes before Noon (12:00) on the same day, so the time of day counts as
        // well.
        assertEquals("Morning", projects.get(1).name);
    }
}
