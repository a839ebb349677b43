/*
 * Shows the lineup of one game: formations, coaches, starters and substitutes for the home and
 * visiting sides. onCreateView reads the game from the arguments, attaches four lists with empty
 * adapters, then calls getData, which requests the lineup and fills those adapters in place. Each
 * section is shown only when both sides have a value, and the main content appears only on
 * success. On failure the no-data view is shown instead.
 */
package com.zendavan.brasileirao.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendavan.brasileirao.R;
import com.zendavan.brasileirao.control.ControlGames;
import com.zendavan.brasileirao.listener.ControlResponseListener;
import com.zendavan.brasileirao.model.Game;
import com.zendavan.brasileirao.model.GameLineupItem;
import com.zendavan.brasileirao.ui.adapter.GameLineupAdapter;

import java.util.ArrayList;

public class LineupFragment extends BaseFragment {

    @BindView(R.id.txtTaticsTeam)
    TextView txtTaticsTeam;
    @BindView(R.id.txtTaticsVisitor)
    TextView txtTaticsVisitor;
    @BindView(R.id.recyclerViewTitularesTeam)
    RecyclerView recyclerViewTitularesTeam;
    @BindView(R.id.recyclerViewTitularesVisitor)
    RecyclerView recyclerViewTitularesVisitor;
    @BindView(R.id.txtCoachTeam)
    TextView txtCoachTeam;
    @BindView(R.id.txtCoachVisitor)
    TextView txtCoachVisitor;
    @BindView(R.id.recyclerViewReservasTeam)
    RecyclerView recyclerViewReservasTeam;
    @BindView(R.id.recyclerViewReservasVisitor)
    RecyclerView recyclerViewReservasVisitor;
    @BindView(R.id.containerTatics)
    RelativeLayout containerTatics;
    @BindView(R.id.containerCoach)
    RelativeLayout containerCoach;
    @BindView(R.id.containerStarting)
    RelativeLayout containerStarting;
    @BindView(R.id.containerSubstitute)
    RelativeLayout containerSubstitute;
    @BindView(R.id.containerLoading)
    RelativeLayout containerLoading;
    @BindView(R.id.containerNoData)
    RelativeLayout containerNoData;
    @BindView(R.id.containerMain)
    NestedScrollView containerMain;
    @BindView(R.id.txtNoData)
    TextView txtNoData;

    /**
     * These adapters are created empty in onCreateView and refilled by getData; the team adapters
     * get false and the visitor adapters get true as their second argument.
     */
    private GameLineupAdapter adapterTitularesTeam;
    private GameLineupAdapter adapterTitularesVisitor;
    private GameLineupAdapter adapterReservasTeam;
    private GameLineupAdapter adapterReservasVisitor;
    private Game game;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_lineup, container, false);
        ButterKnife.bind(this, view);

        // The main content stays hidden until a lineup arrives, so at first only the loading view
        // shows.
        containerMain.setVisibility(View.GONE);

        // The fragment must be created with arguments holding a Parcelable game under "game";
        // getData passes it to the lineup request and reads its status on failure.
        game = getArguments().getParcelable("game");

        adapterTitularesTeam = new GameLineupAdapter(new ArrayList<>(), false);
        recyclerViewTitularesTeam.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewTitularesTeam.setItemAnimator(new DefaultItemAnimator());
        recyclerViewTitularesTeam.setAdapter(adapterTitularesTeam);

        adapterTitularesVisitor = new GameLineupAdapter(new ArrayList<>(), true);
        recyclerViewTitularesVisitor.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewTitularesVisitor.setItemAnimator(new DefaultItemAnimator());
        recyclerViewTitularesVisitor.setAdapter(adapterTitularesVisitor);

        adapterReservasTeam = new GameLineupAdapter(new ArrayList<>(), false);
        recyclerViewReservasTeam.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewReservasTeam.setItemAnimator(new DefaultItemAnimator());
        recyclerViewReservasTeam.setAdapter(adapterReservasTeam);

        adapterReservasVisitor = new GameLineupAdapter(new ArrayList<>(), true);
        recyclerViewReservasVisitor.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewReservasVisitor.setItemAnimator(new DefaultItemAnimator());
        recyclerViewReservasVisitor.setAdapter(adapterReservasVisitor);

        // Called after all four adapters exist, since the success callback writes into them.
        getData();

        return view;
    }

    private void getData() {
        containerLoading.setVisibility(View.VISIBLE);

        ControlGames.getGameLineupZipped(game, new ControlResponseListener() {
            @Override
            public void success(Object object) {
                // The result is cast directly; a successful response is expected to hold a
                // GameLineupItem.
                GameLineupItem lineup = (GameLineupItem) object;

                // Each row needs both sides: if either value is null, the whole row is hidden
                // rather than showing one side.
                if (lineup.getTeam_formation() != null && lineup.getVisitor_formation() != null) {
                    containerTatics.setVisibility(View.VISIBLE);
                    txtTaticsTeam.setText(lineup.getTeam_formation());
                    txtTaticsVisitor.setText(lineup.getVisitor_formation());
                } else {
                    containerTatics.setVisibility(View.GONE);
                }

                if (lineup.getTeam_coach() != null && lineup.getVisitor_coach() != null) {
                    containerCoach.setVisibility(View.VISIBLE);
                    txtCoachTeam.setText(lineup.getTeam_coach());
                    txtCoachVisitor.setText(lineup.getVisitor_coach());
                } else {
                    containerCoach.setVisibility(View.GONE);
                }

                if (lineup.getTeam_lineup() != null && lineup.getVisitor_lineup() != null) {
                    containerStarting.setVisibility(View.VISIBLE);

                    // setItems followed by notifyDataSetChanged redraws the list with the new
                    // players.
                    adapterTitularesTeam.setItems(lineup.getTeam_lineup());
                    adapterTitularesTeam.notifyDataSetChanged();

                    adapterTitularesVisitor.setItems(lineup.getVisitor_lineup());
                    adapterTitularesVisitor.notifyDataSetChanged();
                } else {
                    containerStarting.setVisibility(View.GONE);
                }

                if (lineup.getTeam_bench() != null && lineup.getVisitor_bench() != null) {
                    containerSubstitute.setVisibility(View.VISIBLE);

                    adapterReservasTeam.setItems(lineup.getTeam_bench());
                    adapterReservasTeam.notifyDataSetChanged();

                    adapterReservasVisitor.setItems(lineup.getVisitor_bench());
                    adapterReservasVisitor.notifyDataSetChanged();
                } else {
                    containerSubstitute.setVisibility(View.GONE);
                }

                // Success always reveals the main content, even when all four sections are hidden.
                containerMain.setVisibility(View.VISIBLE);
                containerLoading.setVisibility(View.GONE);
                containerNoData.setVisibility(View.GONE);
            }

            @Override
            public void fail(Error error) {
                containerLoading.setVisibility(View.GONE);
                containerNoData.setVisibility(View.VISIBLE);
                containerMain.setVisibility(View.GONE);

                // The status is compared case-sensitively. For any status other than
                // "nao_iniciada", the text is replaced with a message that the data is not
                // available right now; for a game not yet started, the layout's own text is kept.
                if (!game.getStatus().equals("nao_iniciada")) {
                    txtNoData.setText("dados n\u00e3o dispon\u00edveis no momento");
                }
            }
        });
    }
}
