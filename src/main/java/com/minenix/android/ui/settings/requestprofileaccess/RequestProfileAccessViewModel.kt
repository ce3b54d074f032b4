/*
 * Drives the request-profile-access screen. It loads relation choices as soon as it is created,
 * stores the user's relation and nationality picks, and validates and sends a sub-person watch
 * request. Both network calls are added to the base compositeDisposable. Each Resource status
 * becomes a ProfileShownRequestViewState posted to viewState, which the screen observes through
 * getViewState. createSubPersonWatch should run after the picks are stored, since validation and
 * the request body read selectedRelationId and nationality at call time. Validation errors collect
 * in the base error list and are posted together as one ValidationState, and no request is made.
 */
package com.minenix.android.ui.settings.requestprofileaccess

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minenix.android.R
import com.minenix.android.application.SessionManager
import com.minenix.android.data.enums.Status
import com.minenix.android.data.models.Resource
import com.minenix.android.data.models.SelectionDialogItem
import com.minenix.android.network.requests.personrequests.CreateSubPersonWatchRequest
import com.minenix.android.network.responses.personresponses.CreateSubPersonWatchResponse
import com.minenix.android.ui.base.BaseViewModel
import com.minenix.android.utils.applyThreads
import com.minenix.android.utils.helper.ValidationHelper
import io.reactivex.Observable

class RequestProfileAccessViewModel : BaseViewModel() {

  /**
   * Stores the current view state of the activity
   */
  private val viewState = MutableLiveData<ProfileShownRequestViewState>()

  /**
   * Exposes viewState as LiveData to the activity
   */
  val getViewState: LiveData<ProfileShownRequestViewState> = viewState

  /**
   * List to store relation selection items
   */
  private val relationsList = ArrayList<SelectionDialogItem>()

  /**
   * Getter for relation list
   */
  val relationList: List<SelectionDialogItem> get() = relationsList

  /**
   * Stores selected relation
   */
  private var selectedRelationId: Int = 0

  /**
   * Stores selected nationality
   */
  private var nationality: Int? = null

  init {
    // Relations are fetched once, at construction, so relationList can still be empty until
    // GetRelationsState has been posted.
    requestGetRelations()
  }

  /**
   * Called when the user selects a relation
   */
  fun updateSelectedRelation(id: Int) {
    this.selectedRelationId = id
  }

  /**
   * Called when the user selects a nationality
   */
  fun updateNationality(value: Int) {
    nationality = value
  }

  /**
   * Requests the list of relations and fills the relation selection items
   */
  private fun requestGetRelations() {
    compositeDisposable.add(
      remoteDataSource
        .getRelations(SessionManager.token)
        .applyThreads()
        .subscribe { resource ->
          when (resource.status) {
            Status.LOADING -> viewState.postValue(ProfileShownRequestViewState.LoadingState)
            Status.SUCCESS -> {
              // Clearing first keeps the list free of duplicates if the source emits SUCCESS more
              // than once. A null result leaves the list empty but still posts GetRelationsState.
              relationsList.clear()
              resource.data?.result?.let { result ->
                result.map { relation ->
                  relationsList.add(
                    SelectionDialogItem(
                      name = relation.name,
                      id = relation.id
                    )
                  )
                }
              }
              viewState.postValue(ProfileShownRequestViewState.GetRelationsState)
            }
            Status.ERROR -> {
              viewState.postValue(ProfileShownRequestViewState.ErrorState(resource.message!!))
            }
          }
        }
    )
  }

  fun createSubPersonWatch(bsnNumber: String) {
    createSubPersonWatchValidation(bsnNumber)

    // Both checks read the error list that createSubPersonWatchValidation has just filled, so
    // exactly one branch runs: invalid input posts ValidationState and sends no request.
    if (errorList.isNotEmpty()) {
      viewState.postValue(ProfileShownRequestViewState.ValidationState(errorList))
    }

    if (errorList.isEmpty()) {
      requestSubPersonWatchRequest(bsnNumber)
    }
  }

  private fun requestSubPersonWatchRequest(identityNumber: String) {
    compositeDisposable.addAll(
      createSubPersonWatchRequest(identityNumber)
        .applyThreads()
        .subscribe { resource ->
          when (resource.status) {
            Status.LOADING -> {
              viewState.postValue(ProfileShownRequestViewState.LoadingState)
            }
            Status.SUCCESS -> {
              val response = resource.data!!
              // A successful call can still carry a refusal in its body, and its resultText
              // becomes the error message shown.
              if (response.success) {
                viewState.postValue(ProfileShownRequestViewState.SuccessState)
              } else {
                viewState.postValue(
                  ProfileShownRequestViewState.ErrorState(
                    response.resultText ?: ""
                  )
                )
              }
            }
            Status.ERROR -> {
              viewState.postValue(ProfileShownRequestViewState.ErrorState(resource.message!!))
            }
          }
        }
    )
  }

  /**
   * Validation method for create sub person watch request
   */
  private fun createSubPersonWatchValidation(identityNumber: String) {
    clearErrorList()

    // Only whether a nationality was chosen is checked; without one, the identity number is not
    // validated at all.
    val nationalityEmpty = nationality == null
    if (nationalityEmpty) {
      addError(R.string.nationality_select_warning)
    } else if (!nationalityEmpty) {
      if (TextUtils.isEmpty(identityNumber)) {
        addError(R.string.nric_or_passport_empty_warning)
      } else if (ValidationHelper.identityNumberInvalid(identityNumber)) {
        addError(R.string.nric_or_passport_invalid_warning)
      }
    }

    // Zero is the field's initial value and stands for no relation picked. Example: a nationality
    // is set, the identity number is blank and no relation is picked, so two errors result, the
    // empty-number warning and the relation warning.
    if (selectedRelationId == 0) {
      addError(R.string.relation_select_warning)
    }
  }

  /**
   * Creates Observable<Resource<CreateSubPersonWatchResponse>> using createSubPersonWatchRequest
   * details gathered by the user
   *
   * @return Observable<Resource<CreateSubPersonWatchResponse>>
   */
  private fun createSubPersonWatchRequest(
    bsnNumber: String
  ): Observable<Resource<CreateSubPersonWatchResponse>> {
    // The relation id is sent as proximityId and the entered number as bsnNumber, with the person
    // taken from the current session.
    return remoteDataSource.createSubPersonWatchRequest(
      SessionManager.token,
      CreateSubPersonWatchRequest(
        personId = SessionManager.masterPerson?.personId ?: "",
        bsnNumber = bsnNumber,
        proximityId = selectedRelationId
      )
    )
  }

}
