/*
 * Builds the selectable language items and publishes them through LiveData; the activity observes
 * the list and calls updateDefaultLanguage when an item is tapped. Every change is posted as a new
 * list of copied items rather than by changing the existing ones.
 */
package io.dalnorio.rightcar.presentation.activities.localization

import android.content.Context
import androidx.lifecycle.MutableLiveData
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.utils.localization.LanguageItemData
import io.dalnorio.rightcar.utils.localization.Languages
import io.dalnorio.rightcar.utils.localization.PreferencesManager

class LocalizationViewModel : BaseViewModel() {

	val languagesListLiveData = MutableLiveData<List<LanguageItemData>>()

	fun initLanguages(context: Context, languagesList: Array<String>) {
		if (languagesList.isEmpty()) {
			languagesListLiveData.postValue(emptyList())
		} else {
			// An app language that is not listed (the phone's, when none was saved) selects the first
			// listed one, the app's default.
			val currentLanguage: String = PreferencesManager(context).getAppLanguage().language
				.takeIf { it in languagesList } ?: languagesList.first()
			val resultList = mutableListOf<LanguageItemData>()
			// Codes for which Languages has no title are skipped, so the list can be shorter than
			// the resource array.
			languagesList.forEach { item ->
				Languages.getTitleByLanguageCode(item)?.let {
					resultList.add(LanguageItemData(it, item, (item == currentLanguage)))
				}
			}

			languagesListLiveData.postValue(resultList)
		}
	}

	private fun sortLanguagesList(resultList: MutableList<LanguageItemData>): List<LanguageItemData> {
		val item = resultList.first { item -> item.isSelected }.copy()
		resultList.remove(item) //first created copy of item
		resultList.add(0, item)

		return resultList
	}

	/**
	 * Rebuilds from the last delivered value, selecting only the item whose code matches: with [en
	 * selected, fr], tapping fr posts [en, fr selected]. postValue delivers later on the main
	 * thread.
	 */
	fun updateDefaultLanguage(selectedItem: LanguageItemData) {
		val resultList = mutableListOf<LanguageItemData>()

		languagesListLiveData.value?.let {
			it.forEach { item ->
				resultList.add(item.copy(isSelected = (selectedItem.code == item.code)))
			}
		}

		languagesListLiveData.postValue(resultList)
	}
}
