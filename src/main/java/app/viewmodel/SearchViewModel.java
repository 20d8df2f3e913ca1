package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import repository.NewsRepository;
import response.SearchResult;

public class SearchViewModel extends ViewModel {

    public final MediatorLiveData<SearchResult> results = new MediatorLiveData<>();

    public SearchViewModel() {
    }

    public void search(String query, String category) {
        LiveData<SearchResult> searchDataLiveData = NewsRepository.getInstance().search(query, category);
        // Each call attaches another repository source to results; sources from earlier searches
        // stay attached, and the screen observes only this one object.
        results.addSource(searchDataLiveData, results::setValue);
    }

    /**
     * Takes category before query, the reverse of search(); callers must keep this order.
     */
    public void searchByCategory(String category, String query) {
        LiveData<SearchResult> searchDataLiveData = NewsRepository.getInstance().searchByCategory(category, query);
        results.addSource(searchDataLiveData, results::setValue);
    }

    public LiveData<SearchResult> getResults() {
        return results;
    }
}
