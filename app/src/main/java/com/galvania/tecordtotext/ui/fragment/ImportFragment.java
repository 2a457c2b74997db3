package com.galvania.tecordtotext.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elmemex.base.baseclass.BaseFragment;
import com.galvania.tecordtotext.R;
import com.galvania.tecordtotext.adapter.ImportAdapter;
import com.galvania.tecordtotext.db.FileBean;

import java.util.List;

/**
 * One tab of the import screens (ImportActivity, AudioSelectActivity): the audio files found in one place.
 * Choosing a file, playing and pausing go to the host's Callback; the host's list is shown and grown in place.
 * Java, so that both hosts' lists (of FileBean and of FileBean?) fit.
 */
public class ImportFragment extends BaseFragment implements ImportAdapter.FilePathCallback {
    public List<FileBean> list;
    public ImportAdapter adapter;
    private final Callback callback;

    public ImportFragment(List<FileBean> list, Callback callback) {
        this.list = list;
        this.callback = callback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_import;
    }

    @Override
    public void initView() {
        adapter = new ImportAdapter(requireContext(), this);
        RecyclerView recyclerView = requireView().findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
        adapter.setData(list);
    }

    /** Shows this list (the full scan or a search result). */
    public void setData(List<FileBean> list) {
        this.list = list;
        if (adapter != null) adapter.setData(list);
    }

    /** Adds a found file to the shown list. */
    public void addData(FileBean bean) {
        if (adapter != null) adapter.addData(bean);
        else list.add(bean);
    }

    @Override
    public void click(FileBean fileBean) {
        callback.filePathCallback(fileBean);
    }

    @Override
    public void start() {
        callback.start();
    }

    @Override
    public void pause() {
        callback.pause();
    }

    @Override
    public void setDataSource(String path) {
        callback.setDataSource(adapter.getMList(), path);
    }

    @Override
    public void NullData(boolean nullData) {
        if (getView() != null) getView().findViewById(R.id.noData).setVisibility(nullData ? View.VISIBLE : View.GONE);
    }

    public interface Callback {
        void filePathCallback(FileBean bean);

        void setDataSource(List<FileBean> list, String path);

        void start();

        void pause();
    }
}
