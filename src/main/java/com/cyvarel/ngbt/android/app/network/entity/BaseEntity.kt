package com.cyvarel.ngbt.android.app.network.entity

import java.io.Serializable

/**
 * Base of the entities that are handed between screens in bundles.
 */
abstract class BaseEntity : Serializable
