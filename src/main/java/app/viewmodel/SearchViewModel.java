package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import repository.NewsRepository;
import response.SearchResult;

public class SearchViewModel extends ViewModel {

    public final MediatorLiveData<SearchResult> results = new MediatorLiveData<>();
    // The repository result last attached to results.
    private LiveData<SearchResult> source;

    public SearchViewModel() {
    }

    public void search(String categoryId, String page) {
        LiveData<SearchResult> searchDataLiveData = NewsRepository.getInstance().search(categoryId, page);
        // Each call detaches the source of the search before it, so a late earlier result cannot
        // overwrite this one; the screen observes only this one object.
        if (source != null) results.removeSource(source);
        source = searchDataLiveData;
        results.addSource(searchDataLiveData, results::setValue);
    }

    /**
     * Like search, but for a page of the category's videos.
     */
    public void searchByCategory(String categoryId, String page) {
        LiveData<SearchResult> searchDataLiveData = NewsRepository.getInstance().searchByCategory(categoryId, page);
        if (source != null) results.removeSource(source);
        source = searchDataLiveData;
        results.addSource(searchDataLiveData, results::setValue);
    }

    public LiveData<SearchResult> getResults() {
        return results;
    }
}
