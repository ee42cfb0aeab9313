/*
 * Exercises the SceneDao of a RelaxDatabase built through ContentGraph.database. Three scenes are
 * upserted and favourite flags are set and cleared with timestamps, then category rows and item
 * links are inserted before a reset. Each DAO method is a suspend function run to its end by
 * ContentGraph.await, so the steps take effect strictly in order on the test thread. JUnit creates
 * a new instance for each test, so each test builds its own database, and tearDown closes it.
 */
package com.dradario.relax.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dradario.relax.database.RelaxDatabase;
import com.dradario.relax.database.content.CategoryWithScenes;
import com.dradario.relax.database.content.SceneEntity;
import com.dradario.relax.database.dao.SceneDao;
import com.dradario.relax.database.entity.base.CategoryDbo;
import com.dradario.relax.database.entity.base.CategoryType;
import com.dradario.relax.database.entity.base.ItemCategoryJunction;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The scene DAO queries the scene lists read: favourites newest first, and the reset that drops
 * only the scenes' category links.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentDatabaseTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Built through the app's database provider with a ContentGraph.Settings, as the app's
     * component would build it.
     */
    private final RelaxDatabase database = ContentGraph.database(app);
    private final SceneDao scenes = database.getSceneDao();

    @After
    public void tearDown() {
        // Closes the database this test instance opened, so no open connection outlives the test.
        database.close();
    }

    @Test
    public void favouritesComeNewestFirstAndResetKeepsOtherLinks() throws Exception {
        ContentGraph.await(c -> scenes.upsertAll(Arrays.asList(scene(1), scene(2), scene(3)), c));
        // Scene 1 is favourited at 1,000,000 ms, scene 3 at 9,000,000 and scene 2 at 5,000,000;
        // scene 2 is then cleared at 6,000,000, so the expected favourites are 3 then 1, newest
        // first.
        ContentGraph.await(c -> scenes.setFavoriteAt(1, true, new Date(1_000_000L), c));
        ContentGraph.await(c -> scenes.setFavoriteAt(3, true, new Date(9_000_000L), c));
        ContentGraph.await(c -> scenes.setFavoriteAt(2, true, new Date(5_000_000L), c));
        ContentGraph.await(c -> scenes.setFavoriteAt(2, false, new Date(6_000_000L), c));

        List<SceneEntity> favourites = ContentGraph.await(c -> scenes.getFavorites(c));
        assertEquals(2, favourites.size());
        assertEquals(3, favourites.get(0).getItemId());
        assertEquals(1, favourites.get(1).getItemId());
        // The stored favourite date is the exact Date passed to setFavoriteAt.
        assertEquals(new Date(9_000_000L), favourites.get(0).getLastAddedToFavorites());

        // One SCENE category and one MEDITATION category; the links below tie scene 1 to category
        // 1 and item 7 to category 2.
        ContentGraph.await(c -> scenes.insertCategories(Arrays.asList(
                new CategoryDbo(1, 0, "Nature", CategoryType.SCENE),
                new CategoryDbo(2, 1, "Calm", CategoryType.MEDITATION)), c));
        ContentGraph.await(c -> scenes.insertJunctions(Arrays.asList(
                new ItemCategoryJunction(0, 1, 1, CategoryType.SCENE),
                new ItemCategoryJunction(0, 7, 2, CategoryType.MEDITATION)), c));
        List<CategoryWithScenes> categories = ContentGraph.await(c -> scenes.getCategories(c));
        // The first category returned holds one scene, which only the single SCENE link can
        // supply.
        assertEquals(1, categories.get(0).getScenes().size());

        ContentGraph.await(c -> scenes.resetScenes(c));

        List<CategoryWithScenes> after = ContentGraph.await(c -> scenes.getCategories(c));
        assertTrue(after.get(0).getScenes().isEmpty());
        // A raw query on the junction table shows that the MEDITATION link survived the reset; it
        // expects the enum to be stored as the lowercase string "meditation".
        assertEquals(1, database.getOpenHelper().getReadableDatabase().query(
                "SELECT * FROM item_category_junction WHERE type = ?", new Object[]{"meditation"}).getCount());
    }

    /**
     * Sets only the id and title; every other field keeps its default.
     */
    private static SceneEntity scene(int id) {
        SceneEntity scene = new SceneEntity();
        scene.setItemId(id);
        scene.setTitle("Scene " + id);
        return scene;
    }
}
