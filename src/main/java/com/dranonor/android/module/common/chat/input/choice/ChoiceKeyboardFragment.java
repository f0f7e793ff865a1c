/*
 * Lists the serializable choices passed in the arguments as a keyboard of rows. onCreate reads the
 * "choices" list. onCreateView inflates the layout and picks a grid or a list from the number of
 * choices and maxChoiceValueLength. It then hands the choices, together with the object from the
 * subclass's createSelectionTracker, to a ChoiceAdapter.
 */
package com.dranonor.android.module.common.chat.input.choice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.letsbewell.android.R;

import butterknife.BindView;

import com.dranonor.android.module.common.chat.input.ChatInputBaseFragment;
import com.dranonor.android.network.model.survey.Choice;

import h.d.a.a.a;

import java.util.ArrayList;

public abstract class ChoiceKeyboardFragment extends ChatInputBaseFragment {
    @BindView(R.id.cb_chat_keyboard_singlechoice_recyclerview)
    protected RecyclerView mRecyclerView;
    ArrayList<Choice> choices;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before onCreateView, which reads choices to pick the layout.
        choices = (ArrayList<Choice>) getArguments().getSerializable("choices");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = createInputView(R.layout.fragment_chat_keyboard_choice, inflater, container);
        // Lets RecyclerView skip re-measuring itself when the adapter's contents change.
        mRecyclerView.setHasFixedSize(true);


        int maxChoiceValueLength = io.reactivex.o_2.X(choices)
                .b0(choice -> choice.getTitle().length())
                .k0(Math::max)
                .b();

        final RecyclerView.LayoutManager mLayoutManager;

        // Many short choices go into a grid, long ones into a single column
        if (choices.size() > 8 && maxChoiceValueLength <= 10) {
            mLayoutManager = new GridLayoutManager(getActivity(), 3);
        } else if (choices.size() > 4 && maxChoiceValueLength <= 20) {
            mLayoutManager = new GridLayoutManager(getActivity(), 2);
        } else {
            mLayoutManager = new LinearLayoutManager(getActivity());
        }

        mRecyclerView.setLayoutManager(mLayoutManager);

        a selectionTracker = createSelectionTracker();
        selectionTracker.h(true);
        ChoiceAdapter choiceAdapter = new ChoiceAdapter(choices, selectionTracker);
        mRecyclerView.setAdapter(choiceAdapter);
        return view;
    }

    /**
     * Called on each onCreateView; the returned object goes to the ChoiceAdapter along with the
     * choices.
     */
    protected abstract a createSelectionTracker();
}
