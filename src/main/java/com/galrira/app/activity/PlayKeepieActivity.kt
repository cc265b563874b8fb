/*
 * Hosts the Unity pet scene and keeps its user stats in step with a Firestore user document. On
 * create, the user document is read, or it is built from the default points document and written.
 * The action configs are then queried, a snapshot listener is put on the user document and isData
 * turns true. Unity pulls its first JSON through IntialDataForUnity and receives pushes through
 * firestoreOnChangeData; both send the Firestore-built model once isData is set and the bundled
 * asset JSON before that. Actions reported by Unity update the stats locally, overwrite the user
 * document and add a point log entry.
 */
package com.galrira.app.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import com.company.product.OverrideUnityActivity
import com.google.firebase.FirebaseApp
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.google.firebase.firestore.ListenerRegistration
import com.google.gson.Gson
import com.galrira.app.R
import com.galrira.app.activity.hremployee.PrePlayKeepieActivity
import com.galrira.app.apps.App
import com.galrira.app.databinding.ActivityPlayKeepieBinding
import com.galrira.app.model.GamificationConfig
import com.galrira.app.model.ModelUnityMain
import com.galrira.app.model.Pointlogs
import com.galrira.app.model.UserInfo
import com.galrira.app.model.firebase.ModelGamificationConfigAllData
import com.galrira.app.model.firebase.ModelUnityMainAllData
import com.galrira.app.model.firebase.ModelUserInfoAllData
import com.galrira.app.utility.AppSpecific
import com.galrira.app.utility.K
import com.unity3d.player.UnityPlayer
import java.io.IOException

/**
 * Acts as its own click listener and as the snapshot listener for the user document, so Firestore
 * changes arrive in onEvent.
 */
class PlayKeepieActivity : OverrideUnityActivity(),View.OnClickListener,EventListener<DocumentSnapshot> {

    /**
     * True only after the config query returned at least one document. It makes Unity get
     * Firestore data instead of the asset JSON, and it gates name changes. onUnityPlayerUnloaded
     * resets it.
     */
    private var isData:Boolean = false

    lateinit var db: FirebaseFirestore
    /**
     * Firestore-side state: the stored user document and the raw config rows with both free and
     * premium points. This model is what gets written back.
     */
    lateinit var modelUnityMain: ModelUnityMainAllData
    /**
     * Reduced copy serialized for Unity: a UserInfo without timezone, total points or device
     * tokens, plus configs that carry only the point value for the user's tier.
     */
    lateinit var modelUnityRequired: ModelUnityMain
    lateinit var binding: ActivityPlayKeepieBinding
    /**
     * Cleared when the Unity player unloads or the activity is destroyed. keepyNameChangeListener
     * ignores names while it is false.
     */
    private var isUnityOn = true
    lateinit var docRef:DocumentReference
    /**
     * Kept so the listener can be removed before re-registering and in onDestroy, leaving at most
     * one active registration.
     */
    private var userListener: ListenerRegistration? = null
    /**
     * Module names used as the whereIn filter of the config query. Configs for other modules never
     * load, so KeepyActionReceiver ignores those actions.
     */
    var actionList = mutableListOf("sleep", "feed", "rollover", "dance", "catchBall", "tailWag")


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Order matters: db must exist before settings are applied, Firestore settings must be set
        // before the first read, and getUserData starts the async chain that ends with isData
        // being set.
        initModel()
        initFirebaseDatabase()
        setOfflineSettings()
        getUserData()
        handleIntent()

    }

    private fun initModel(){
        modelUnityMain = ModelUnityMainAllData()
        modelUnityRequired = ModelUnityMain()
    }

    private fun getUserData(){
        // Without a user ID nothing loads, isData stays false and Unity keeps getting the asset
        // JSON.
        K.userModel.userId?.let { userid ->
            db.collection(K.fireCloudAppUser)
                .document(userid)
                .get()
                .addOnSuccessListener { result ->
                    if (result.exists() && result != null) {
                        // Falls back to an empty model if mapping gives null.
                        var  data = ModelUserInfoAllData()
                        if (result.toObject(ModelUserInfoAllData::class.java)!=null){
                            data=result.toObject(ModelUserInfoAllData::class.java)!!
                        }
                        // Existing user: load the stored stats first, then fetch configs, which
                        // also attaches the live listener.
                        changePoints(data)
                        getGamificationConfigData()
                    } else {
                        // No user document yet: start from the default points
                        db.collection(K.fireCloudDefaultPoint)
                            .document("1")
                            .get()
                            .addOnSuccessListener { defaultpoint ->
                                if (defaultpoint.exists() && defaultpoint != null) {
                                    var  data = ModelGamificationConfigAllData()
                                    if (defaultpoint.toObject(ModelGamificationConfigAllData::class.java)!=null){
                                        data=defaultpoint.toObject(ModelGamificationConfigAllData::class.java)!!
                                    }
                                    Log.e("~~DefaultPoint",Gson().toJson(data))
                                    // Builds the starting stats and mirrors them into the Unity
                                    // model, then writes the document. Passing true makes the
                                    // write's success callback fetch configs, so the listener is
                                    // attached only once the document exists.
                                    updateFirebaseUserInfo(data)
                                    updateUnityUserInfo()
                                    updateAppUserInfoInFirestore(true)
                                }
                            }
                            .addOnFailureListener { exception ->
                                Log.e("~~DefaultPoint", "Error getting documents.", exception)
                            }
                    }
                }
                .addOnFailureListener { exception ->
                    Log.e("~~GetUser", "Error getting documents.", exception)
                }

        }
    }

    /**
     * Reads the bundled default JSON in one piece; returns null if the asset cannot be opened or
     * read.
     */
    fun loadJSONFromAssets(): String? {
        var json: String? = null
        try {
            val inputStream = this.assets.open("galrira.json")
            // The buffer size comes from available(), which is taken here as the full asset
            // length, so a single read fills it.
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            json = String(buffer, Charsets.UTF_8)
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
        return json
    }

    /**
     * Pushes the current state to the Unity object "scriptHolder" through its UpdateInfo method.
     * onEvent calls it after each user document change.
     */
    fun firestoreOnChangeData(){
        if (isData){
            Log.e("~~sendUnity","Firebase:- "+Gson().toJson(modelUnityRequired))
            UnityPlayer.UnitySendMessage("scriptHolder","UpdateInfo",Gson().toJson(modelUnityRequired))
        }else{
            Log.e("~~sendUnity","Default :- "+loadJSONFromAssets())
            UnityPlayer.UnitySendMessage("scriptHolder","UpdateInfo",loadJSONFromAssets())
        }
    }

    override fun OnUnityLoded() {

    }

    /**
     * Supplies Unity's first JSON with the same choice as firestoreOnChangeData, so Unity starts
     * from the asset defaults if the config query hasn't finished.
     */
    override fun IntialDataForUnity(): String {
        if (isData){
            Log.e("~~Intial","Firebase:- "+Gson().toJson(modelUnityRequired))
            return Gson().toJson(modelUnityRequired)
        }else{
            Log.e("~~Intial","Default :- "+loadJSONFromAssets())
            return loadJSONFromAssets()!!
        }
    }

    override fun alertcameraPermission() {
    }

    override fun alertlibraryPermission() {
    }

    /**
     * Applies the config whose ActionModule equals animName. Feed, Mood and Sleep are each summed
     * with the config and clamped to 0..100; Point is summed with the tier's point value and
     * floored at 0. Example: Feed 95 with a config Feed of 10 gives 100, and Point 3 with a
     * FreeUserPoint of -5 gives 0. If no config matches, nothing changes.
     */
    override fun KeepyActionReceiver(animName: String?) {

        for (item in modelUnityMain.ModelGamificationConfigAllData){
            if (item.ActionModule.equals(animName)){

                // Stats start from modelUnityRequired.UserInfo, the copy last built for Unity.
                // Level, total points, tokens and name are carried over from the stored model.
                val data = ModelUserInfoAllData()
                data.Feed = validationForAction(modelUnityRequired.UserInfo.Feed, item.Feed)
                data.Mood = validationForAction(modelUnityRequired.UserInfo.Mood, item.Mood)
                data.Sleep = validationForAction(modelUnityRequired.UserInfo.Sleep, item.Sleep)

                if(K.isPremiumUser()||K.isPremiumEmployeeUser()||K.isPremiumReferUser()){
                    data.Point = validationForPoints(modelUnityRequired.UserInfo.Point,item.PremiumUserPoint)
                }else{
                    data.Point =  validationForPoints(modelUnityRequired.UserInfo.Point,item.FreeUserPoint)
                }

                // Level, LevelPercentage and TotalPoint are copied unchanged; an action does not
                // alter them here.
                data.Level = modelUnityMain.ModelUserInfoAllData.Level
                data.LevelPercentage = modelUnityMain.ModelUserInfoAllData.LevelPercentage
                data.TotalPoint = modelUnityMain.ModelUserInfoAllData.TotalPoint
                data.Timezone = AppSpecific.timezoneName
                // Merges the stored tokens with this device's token without duplicating it.
                data.Devicetokens.addAll(modelUnityMain.ModelUserInfoAllData.Devicetokens)
                if (!data.Devicetokens.contains(K.deviceToken)){
                    data.Devicetokens.add(K.deviceToken)
                }
                data.keepieName = modelUnityMain.ModelUserInfoAllData.keepieName

                modelUnityMain.ModelUserInfoAllData = data

                // Unity is not messaged here; the new values reach it through onEvent once the
                // user document changes.
                updateUnityUserInfo()
                // Passes false because configs are already loaded and need no refetch.
                updateAppUserInfoInFirestore(false)
                addPointLogInFirestore(item.ActionModule)

                App.setFirebaseEvent("keepie_play")

                // Only the first matching config is applied.
                break
            }
        }
    }

    override fun onClick(v: View?) {
        if (v!!.id == R.id.ivBack) {
            onBackPressed()
        }
    }

    /**
     * Back does not finish this activity; it brings PrePlayKeepieActivity forward through
     * showMainActivity.
     */
    override fun onBackPressed() {
        showMainActivity("")
    }

    /**
     * Firebase & Firestore implementation
     */

    private fun initFirebaseDatabase() {
        FirebaseApp.initializeApp(this)
        db = FirebaseFirestore.getInstance()
    }

    /**
     * Local persistence with an unlimited cache lets reads and the listener work from cached data
     * when offline.
     */
    private fun setOfflineSettings() {
        val settings = FirebaseFirestoreSettings.Builder()
            .setPersistenceEnabled(true)
            .setCacheSizeBytes(FirebaseFirestoreSettings.CACHE_SIZE_UNLIMITED)
            .build()
        db.firestoreSettings = settings
    }

    /**
     * Runs for the initial snapshot and for each later change of the user document. A missing
     * document or an error only logs.
     */
    override fun onEvent(value: DocumentSnapshot?, e: FirebaseFirestoreException?) {
        if (value!=null && value.exists()) {
            var  data = ModelUserInfoAllData()
            if (value.toObject(ModelUserInfoAllData::class.java)!=null){
                data=value.toObject(ModelUserInfoAllData::class.java)!!
            }
            Log.e("~~~TAG", Gson().toJson(data))
            // changePoints rebuilds the Unity UserInfo before firestoreOnChangeData serializes it.
            // GamificationConfigs stay as they were loaded.
            changePoints(data)
            firestoreOnChangeData()
        }else{
            Log.e("~~OnEventListener","data: null")
        }
    }

    /**
     * Replaces the stored model wholesale and rederives the Unity copy from it.
     */
    internal fun changePoints(data: ModelUserInfoAllData){
        modelUnityMain.ModelUserInfoAllData = data
        Log.e("~~CallName","get"+Gson().toJson(modelUnityMain.ModelUserInfoAllData))
        updateUnityUserInfo()
    }

    /**
     * Only the seven fields below reach Unity. Every change to the stored model must pass through
     * here for Unity to see it.
     */
    internal fun updateUnityUserInfo(){
        val data = modelUnityMain.ModelUserInfoAllData

        val info = UserInfo()
        info.Level = data.Level
        info.Point = data.Point
        info.Sleep = data.Sleep
        info.Mood = data.Mood
        info.Feed = data.Feed
        info.LevelPercentage = data.LevelPercentage
        info.keepieName= data.keepieName

        modelUnityRequired.UserInfo = info
    }

    /**
     * Loads configs for actionList, then reattaches the user document listener, maps each config
     * to the tier's point value, marks the user active and sets isData.
     */
    internal fun getGamificationConfigData(){
        K.userModel.userId?.let { userid ->
            db.collection(K.fireCloudGamificationPointConfig)
            .whereIn(K.actionModule,actionList)
            .get()
            .addOnSuccessListener { document ->

                docRef = db.collection(K.fireCloudAppUser).document(K.userModel.userId!!)
                // Removes any earlier registration so repeated calls leave a single listener.
                userListener?.remove()
                userListener = docRef.addSnapshotListener(this)


                val gamConfig = ArrayList<GamificationConfig>()

                // An empty result keeps isData false, so Unity keeps the asset JSON even though
                // the listener is attached.
                if (!document.isEmpty) {
                    val gamificationConfig = document.toObjects(ModelGamificationConfigAllData::class.java)
                    for (g in gamificationConfig){
                        val config = GamificationConfig()
                        config.ActionModule = g.ActionModule
                        // The tier is read once, when configs load. A later tier change is not
                        // reflected in these configs until the next fetch, although
                        // KeepyActionReceiver checks the tier on each action.
                        config.Point = if(K.isPremiumUser()||K.isPremiumEmployeeUser()||K.isPremiumReferUser()){
                            g.PremiumUserPoint
                        }else{
                            g.FreeUserPoint
                        }
                        config.Sleep = g.Sleep
                        config.Mood = g.Mood
                        config.Feed = g.Feed

                        gamConfig.add(config)
                    }
                    modelUnityMain.ModelGamificationConfigAllData = gamificationConfig
                    modelUnityRequired.GamificationConfigs = gamConfig

                    Log.e("~~Gamification",Gson().toJson(gamificationConfig))
                    Log.e("~~CallName",Gson().toJson(modelUnityMain.ModelUserInfoAllData))
                    setIsActiveUser()

                    // Set last, after both config lists are filled, so any JSON sent to Unity from
                    // then on includes them.
                    isData = true

                }
            }
            .addOnFailureListener { exception ->
                Log.e("~~Gamification", "Error getting documents.", exception)
            }
        }

    }

    /**
     * Writes LastActive as epoch milliseconds using update, which fails if the user document does
     * not exist.
     */
    private fun setIsActiveUser(){

        db.collection(K.fireCloudAppUser)
            .document(K.userModel.userId!!)
            .update("LastActive",System.currentTimeMillis())
            .addOnSuccessListener {
                Log.e("~~KeepyNameUpdate", "update successfully")
            }
            .addOnFailureListener {
                Log.e("~~KeepyNameUpdate", it.message)
            }

    }

    /**
     * Acts only while Firestore data is loaded and Unity is on. It edits the stored model in
     * place, adds this device's token if missing and overwrites the whole user document.
     */
    override fun keepyNameChangeListener(keepyName: String?) {
        if(isData) {
            if (isUnityOn){
                modelUnityMain.ModelUserInfoAllData.keepieName = keepyName
                modelUnityMain.ModelUserInfoAllData.Timezone = AppSpecific.timezoneName
                if (!modelUnityMain.ModelUserInfoAllData.Devicetokens.contains(K.deviceToken)){
                    modelUnityMain.ModelUserInfoAllData.Devicetokens.add(K.deviceToken)
                }

                val data = db.collection(K.fireCloudAppUser).document(K.userModel.userId!!)

                // set replaces the document with the full model instead of merging fields.
                data.set(modelUnityMain.ModelUserInfoAllData)
                    .addOnSuccessListener {
                        Log.e("~~KeepyNameUpdate", "update successfully")
                    }
                    .addOnFailureListener {
                        Log.e("~~KeepyNameUpdate", it.message)
                    }
                App.setFirebaseEvent("keepie_name_change")
            }

        }
    }

    // Sum of both values, clamped to 0..100
    private fun validationForAction(dataNumber:Int,configNumber:Int):Int{
        val total = dataNumber+configNumber
        return if (total>100){
            100
        } else if(total<0){
            0
        }else{
            total.toInt()
        }
    }

    // Sum of both points, never below 0
    private fun validationForPoints(dataPoint:Int,configPoint:Int):Int{
        val total = dataPoint+configPoint
        return if(total<0){
            0
        }else{
            total.toInt()
        }
    }

    /**
     * Builds first-run stats from the default points document: level 0, total points equal to the
     * default Point, and a level percentage of a tenth of it (Point 50 gives 5). The name starts
     * empty and only this device's token is stored.
     */
    internal fun updateFirebaseUserInfo(defaultPointModel:ModelGamificationConfigAllData) {
        val value = ModelUserInfoAllData()
        value.Feed = defaultPointModel.Feed
        value.Mood = defaultPointModel.Mood
        value.Point = defaultPointModel.Point
        value.Sleep = defaultPointModel.Sleep
        value.Level = 0
        value.LevelPercentage =
            defaultPointModel.Point / 10
        value.TotalPoint =
            defaultPointModel.Point
        value.Timezone = AppSpecific.timezoneName
        value.Devicetokens.add(K.deviceToken)
        value.keepieName =""
        modelUnityMain.ModelUserInfoAllData = value

    }

    /**
     * Writes the whole stored model to the user document. With true, configs are fetched only
     * after the write succeeds.
     */
    internal fun updateAppUserInfoInFirestore(isNeedToGetGamificationData:Boolean){
        db.collection(K.fireCloudAppUser)
            .document(K.userModel.userId!!)
            .set(modelUnityMain.ModelUserInfoAllData)
            .addOnSuccessListener {
                Log.e("~~updateAppUser","update successfully.")
                if (isNeedToGetGamificationData){
                    getGamificationConfigData()
                }
            }
            .addOnFailureListener {
                Log.e("~~updateAppUser",it.message)
            }
    }

    /**
     * Logs each action in the user's pointlogs subcollection, recording the post-action stats and
     * the full model.
     */
    private fun addPointLogInFirestore(actionModule:String){

        var model = Pointlogs()
        model.ActionModule = actionModule
        model.Feed = modelUnityMain.ModelUserInfoAllData.Feed
        model.Mood = modelUnityMain.ModelUserInfoAllData.Mood
        model.Sleep = modelUnityMain.ModelUserInfoAllData.Sleep
        model.UpdateData = modelUnityMain.ModelUserInfoAllData
        // The timestamp is filled in by the server when the write is applied, not taken from the
        // device clock.
        model.Timestamp = FieldValue.serverTimestamp()

        Log.e("~~AppPointLog",Gson().toJson(model))


        db.collection(K.fireCloudAppUser)
            .document(K.userModel.userId!!)
            .collection(K.fireCloudPointlogs)
            .add(model)
            .addOnSuccessListener {
                Log.e("~~AppPointLog","Added successfully Again")
            }
            .addOnFailureListener {
                Log.e("~~AppPointLog",it.message)
            }

    }

    /**
     * With isData false, any later Unity JSON is the asset default and name changes are ignored.
     */
    override fun onUnityPlayerUnloaded() {
        isUnityOn = false
        isData = false
        showMainActivity("")
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent runs first, so handleIntent sees the new intent.
        setIntent(intent)
        handleIntent()
    }

    /**
     * Finishes the activity when the intent carries an "mObject" extra and a Unity player exists.
     * That is the key showMainActivity puts on its intent to PrePlayKeepieActivity.
     */
    fun handleIntent() {
        if (intent!=null){
            if (intent!!.getExtras()!=null && intent!!.getExtras()!!.containsKey("mObject")) {
                if (mUnityPlayer != null) {
                    finish()
                }
            }
        }
    }

    /**
     * Stops the user document listener so snapshots no longer reach a destroyed activity.
     */
    override fun onDestroy() {
        isUnityOn = false
        userListener?.remove()
        userListener = null
        super.onDestroy()
    }

    /**
     * Opens PrePlayKeepieActivity with setToColor as "mObject". REORDER_TO_FRONT brings an
     * existing instance forward instead of stacking a new one, and SINGLE_TOP avoids a duplicate
     * when it is already on top.
     */
    override fun showMainActivity(setToColor: String?) {
        val intent = Intent(this,PrePlayKeepieActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        intent.putExtra("mObject",setToColor)
        startActivity(intent)

    }
}
