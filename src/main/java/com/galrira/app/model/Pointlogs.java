/*
 * Groups an action name, three ints, a ModelUserInfoAllData and a Firestore FieldValue sentinel
 * used as the timestamp.
 */
package com.galrira.app.model;

import com.google.firebase.firestore.FieldValue;
import com.galrira.app.model.firebase.ModelUserInfoAllData;

public class Pointlogs {
    public String ActionModule;
    public int Mood;
    public int Sleep;
    public int Feed;
    public FieldValue Timestamp;
    public ModelUserInfoAllData UpdateData;

}
