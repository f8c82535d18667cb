/*
 * Two purchase kinds, each mapped to a fixed integer key.
 */
package com.tornevo.core.model

enum class PurchaseType(val key: Int) {
    Course(1),
    StudyMaterial(2)
}
