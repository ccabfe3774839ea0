/*
 * Subclasses FileProvider with no overrides, so all behavior is FileProvider's.
 */
package com.telriria.utils

import androidx.core.content.FileProvider

class MyVeryOwnFileProvider : FileProvider()
