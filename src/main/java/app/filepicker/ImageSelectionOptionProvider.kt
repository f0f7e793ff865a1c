/*
 * Binds SingleChoiceEnumFragment to the ImageSelectionOption enum by returning that enum's class.
 */
package app.filepicker

import app.choice2.SingleChoiceEnumFragment
import com.dranonor.android.module.common.file.file.ImageSelectionOption

class ImageSelectionOptionProvider : SingleChoiceEnumFragment<ImageSelectionOption>() {

    override fun getEnumClass(): Class<ImageSelectionOption> = ImageSelectionOption::class.java
}
