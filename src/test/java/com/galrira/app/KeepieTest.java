/*
 * Robolectric tests that drive the Keepie pet game end to end. Each test signs in through AppHost
 * and opens the game from the dashboard toolbar. It checks two things: the user's Firestore
 * document and the last message posted to UnityPlayer. Game-side callbacks are simulated with
 * UnityPlayer.callFromGame. After every step the main looper is settled or idled, so Firestore
 * listeners and the activity's handlers have run before anything is asserted.
 */
package com.galrira.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.galrira.app.activity.DashboardActivity;
import com.galrira.app.activity.PlayKeepieActivity;
import com.galrira.app.activity.hremployee.PrePlayKeepieActivity;
import com.galrira.app.databinding.ActivityPrePlaykeepieBinding;
import com.galrira.app.fragment.DashboardFragment;
import com.galrira.app.model.GamificationConfig;
import com.galrira.app.model.ModelUnityMain;
import com.galrira.app.model.Pointlogs;
import com.galrira.app.model.firebase.ModelUserInfoAllData;
import com.galrira.app.storage.SharedPreferenceUtil;
import com.galrira.app.utility.K;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/** The Keepie game, its actions, its name, and leaving it. */
@RunWith(RobolectricTestRunner.class)
public class KeepieTest {

    /**
     * Pre-incremented in user(), so the first sign-in gets suffix 1 and no two calls in one run
     * share an address.
     */
    private static int users;

    private static FirebaseFirestore db() {
        return FirebaseFirestore.getInstance();
    }

    private static DocumentReference me() {
        // Resolved afresh on every call, so it always points at whichever user signed in last.
        return db().collection(K.fireCloudAppUser).document(K.INSTANCE.getUserModel().getUserId());
    }

    /** The result of a finished task, once its listener has run on the main looper. */
    @SuppressWarnings("unchecked")
    private static <T> T result(Task<T> task) {
        // A one-element array because a lambda can only capture effectively final locals; the
        // listener writes the task's result into it.
        Object[] box = new Object[1];
        task.addOnSuccessListener(r -> box[0] = r);
        // Idling runs the queued success listener; if the task failed or never completed, the box
        // stays empty and null is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return (T) box[0];
    }

    private static ModelUserInfoAllData stored() {
        // Reads through a fresh get(), so assertions see what the game actually wrote, not any
        // in-memory copy.
        return result(me().get()).toObject(ModelUserInfoAllData.class);
    }

    /** A signed-in user; the game's own Firestore data (default points, action config) is the stand-in's seed. */
    private static void user() throws Exception {
        // With users at 0 before the call, the first address ends in 1, then 2, and so on.
        AppHost.signIn("keepie" + ++users + "@example.org", K.GenderType.Male);
    }

    /** The dashboard's Keepie entry, then the play screen and the game it starts. */
    private static PlayKeepieActivity play() {
        DashboardActivity dash = AppHost.dashboard();
        ((DashboardFragment) dash.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)).getBinding().llToolbar.ivKeepie.performClick();
        // The pre-play screen opens first and starts the game itself, so the second next() picks
        // up the game activity.
        assertTrue(AppHost.next() instanceof PrePlayKeepieActivity);
        PlayKeepieActivity game = (PlayKeepieActivity) AppHost.next();
        // Gives the game's startup reads time to finish and send UpdateInfo, so told() sees the
        // seeded state.
        AppHost.settle(300);
        return game;
    }

    /** What the game was last told: {gameObject, method, message}. */
    private static String[] told() {
        List<String[]> sent = UnityPlayer.getSentMessages();
        // Throws if nothing was sent yet, because get(-1) is out of range.
        return sent.get(sent.size() - 1);
    }

    private static ModelUnityMain gameState() {
        // Guards that the last message was the state update to scriptHolder before its payload is
        // parsed as game state.
        assertEquals("scriptHolder UpdateInfo", told()[0] + " " + told()[1]);
        return new Gson().fromJson(told()[2], ModelUnityMain.class);
    }

    /** The game calls its activity, as Unity does. */
    private static void game(String method, String arg) throws Exception {
        UnityPlayer.callFromGame(method, arg);
        // Lets the Firestore writes triggered by the callback land before the test reads them
        // back.
        AppHost.settle(200);
    }

    private static List<Pointlogs> logs() {
        return result(me().collection(K.fireCloudPointlogs).get()).toObjects(Pointlogs.class);
    }

    /** The points an action costs or earns as the game was told. */
    private static int point(ModelUnityMain state, String action) {
        // The first config whose ActionModule matches wins; a missing action fails the test rather
        // than returning 0.
        for (GamificationConfig c : state.GamificationConfigs) if (c.ActionModule.equals(action)) return c.Point;
        throw new AssertionError("no config for " + action);
    }

    @Test
    public void playingSeedsTheKeepieFromTheDefaultPointsAndSendsItToTheGame() throws Exception {
        // The token is stored before sign-up so the newly created Keepie document records it in
        // Devicetokens.
        SharedPreferenceUtil.INSTANCE.putValue(K.Token, "device-1");
        AppHost.signUp("keepie-new@example.org");
        play();
        ModelUserInfoAllData keepie = stored();
        assertEquals(50, keepie.Feed);
        assertEquals(50, keepie.Sleep);
        assertEquals(50, keepie.TotalPoint);
        assertEquals(5, keepie.LevelPercentage);
        assertEquals(List.of("device-1"), keepie.Devicetokens);
        ModelUnityMain state = gameState();
        assertEquals(50, state.UserInfo.Feed);
        // Six configs, one per action the game knows; the next test retires these same six names.
        assertEquals(6, state.GamificationConfigs.size());
        assertEquals(-10, point(state, "catchBall"));
    }

    @Test
    public void withNoActionConfigTheGameGetsTheBundledStateAndNamesAreIgnored() throws Exception {
        user();
        // The game's actions retired from the config: none of actionList is found.
        for (String action : List.of("sleep", "feed", "rollover", "dance", "catchBall", "tailWag")) {
            // Overwrites each action's config with an unknown ActionModule, so no lookup by name
            // succeeds.
            db().collection(K.fireCloudGamificationPointConfig).document(action).set(Map.of(K.actionModule, "retired"));
        }
        PlayKeepieActivity game = play();
        String bundled = new String(game.getAssets().open("galrira.json").readAllBytes(), StandardCharsets.UTF_8);
        // With no usable configs, the game receives the bundled asset text verbatim.
        assertEquals(bundled, told()[2]);
        game("keepyNameChangeListener", "Rex");
        // The rename is dropped, so keepieName stays empty.
        assertEquals("", stored().keepieName);
    }

    @Test
    public void actionsAreClampedScoredForAFreeUserAndLogged() throws Exception {
        user();
        play();
        // Catching the ball: Feed -10, Mood +15, Sleep -5, 10 points; six times from 50 each.
        for (int i = 0; i < 6; i++) game("KeepyActionReceiver", "catchBall");
        ModelUserInfoAllData keepie = stored();
        // Traced from 50: Feed 50−60 is clamped to 0, Mood 50+90 is clamped to 100, Sleep 50−30=20
        // stays in range. Point 50−60 is clamped to 0, while TotalPoint stays at 50.
        assertEquals(0, keepie.Feed);
        assertEquals(100, keepie.Mood);
        assertEquals(20, keepie.Sleep);
        assertEquals(0, keepie.Point);
        assertEquals(50, keepie.TotalPoint);
        // The game receives the clamped state after each action.
        assertEquals(100, gameState().UserInfo.Mood);
        List<Pointlogs> logs = logs();
        assertEquals(6, logs.size());
        // Each action that is applied writes exactly one point log.
        assertEquals("catchBall", logs.get(0).ActionModule);

        // An action the config does not know changes and logs nothing.
        game("KeepyActionReceiver", "jump");
        assertEquals(6, logs().size());
        // Sleep still at 20 shows the unknown action changed no value either.
        assertEquals(20, stored().Sleep);
    }

    @Test
    public void aPremiumUserScoresThePremiumPoints() throws Exception {
        user();
        // Registers a coupon on the local server; the following post redeems it as a subscription.
        AppHost.server().addCoupon("{\"Id\":1601,\"Code\":\"KEEPIE30\",\"CouponType\":0,\"Discount\":0,\"ValidityType\":0,\"ValidityValue\":30,\"Title\":\"t\",\"planIds\":[1]}");
        AppHost.post("UserSubscription/Subscription", "{\"CouponCode\":\"KEEPIE30\"}");
        // Signing in again reloads the user model, so isPremiumUser reflects the new subscription.
        AppHost.signIn(K.INSTANCE.getUserModel().getEmail(), K.GenderType.Male);
        assertTrue(K.INSTANCE.isPremiumUser());
        play();
        // The premium config costs −5 where a free user pays −10.
        assertEquals(-5, point(gameState(), "catchBall"));
        game("KeepyActionReceiver", "catchBall");
        // One catch from the starting 50 points: 50−5=45.
        assertEquals(45, stored().Point);
    }

    @Test
    public void aRenameIsStoredAndTheNextGameStartsFromTheStoredKeepie() throws Exception {
        user();
        play();
        game("KeepyActionReceiver", "feed");
        game("keepyNameChangeListener", "Rex");
        assertEquals("Rex", stored().keepieName);
        // Feeding raised Feed from 50 to 70.
        assertEquals(70, stored().Feed);

        play();
        assertEquals("Rex", gameState().UserInfo.keepieName);
        assertEquals(70, gameState().UserInfo.Feed);
        // Only the feed was logged; a rename writes no point log.
        assertEquals(1, logs().size());
    }

    @Test
    public void leavingTheGameBringsThePlayScreenBackWhichCanReplayOrCloseBoth() throws Exception {
        user();
        PlayKeepieActivity game = play();
        game.onBackPressed();
        Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PrePlayKeepieActivity.class.getName(), back.getComponent().getClassName());
        // REORDER_TO_FRONT brings the existing pre-play screen forward instead of stacking a new
        // one.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);

        // Unloaded, the game hands back the same way and ignores later renames.
        game.onUnityPlayerUnloaded();
        assertEquals(PrePlayKeepieActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        game("keepyNameChangeListener", "Rex");
        // Still empty: the rename after unloading was ignored.
        assertEquals("", stored().keepieName);

        PrePlayKeepieActivity pre = Robolectric.buildActivity(PrePlayKeepieActivity.class, back).setup().get();
        // Cleared so the next read returns only what the Play tap starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ActivityPrePlaykeepieBinding binding = (ActivityPrePlaykeepieBinding) pre.getDatabinding();
        binding.tvPlay.performClick();
        Intent replay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PlayKeepieActivity.class.getName(), replay.getComponent().getClassName());
        assertTrue((replay.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);

        binding.ivBack.performClick();
        // Back on the pre-play screen finishes both it and the game underneath.
        assertTrue(game.isFinishing());
        assertTrue(pre.isFinishing());
    }
}
