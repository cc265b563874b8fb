/*
 * Holds one settings row: id, int image, title, points text and badge flag, visible only within
 * the module.
 */
package com.galrira.app.model

class ModelSettingItem {
    internal var id: Int = 0
    internal var image: Int = 0
    internal var title: String? = null
    internal var points: String? = null
    internal var isBadge: Boolean? = false


    constructor() {
    }

    /**
     * isBadge takes a non-null Boolean here, though the field itself allows null.
     */
    constructor(id: Int, image: Int, title: String?, points: String?, isBadge: Boolean) {
        this.id = id
        this.image = image
        this.title = title
        this.points = points
        this.isBadge = isBadge
    }
}
