/*
 * Binds the list of saved projects to RecyclerView cards. Each card gets a background gradient
 * chosen by its position, plus the project's title, description and language. It also gets buttons
 * to open, delete or unlock the project. Opening starts the project view with the id as an extra,
 * while deleting removes the database row at once and drops the list entry after a half-second
 * slide-out. Locked projects show a lock icon and an unlock button in place of the view button,
 * and that button leads through a prompt to the subscription screen.
 */
package com.calraren.pythonide.database;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calraren.pythonide.R;
import com.calraren.pythonide.code_editor.ViewProjectActivity;
import com.calraren.pythonide.subscriptions.SubscriptionActivity;
import com.calraren.pythonide.utilities.CustomPrompt;

import java.util.ArrayList;

public class ProjectRVAdapter extends RecyclerView.Adapter<ProjectRVAdapter.ViewHolder> {

    private final int ANIMATION_TIMEOUT = 300;
    /**
     * Held by reference, so removals made by the delete handler also shrink the caller's list;
     * getItemCount and onBindViewHolder both read it.
     */
    private ArrayList<ProjectModal> projectModalArrayList;
    /**
     * Must be an Activity, because the click handlers cast it to call overridePendingTransition.
     */
    private Context context;

    public ProjectRVAdapter(ArrayList<ProjectModal> projectModalArrayList, Context context) {
        this.projectModalArrayList = projectModalArrayList;
        this.context = context;
    }

    @NonNull
    @Override
    public ProjectRVAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself; the parent is
        // still passed so the item layout's params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.project_rv_item, parent, false);
        return new ProjectRVAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProjectRVAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // Gradients repeat every four rows: position 5 gives 5 % 4 = 1 and so gradient_cardview_2.
        // The four cases cover every remainder a non-negative position can give.
        switch (position % 4) {
            case 0:
                holder.layoutBackground.setBackground(ContextCompat.getDrawable(context, R.drawable.gradient_cardview_1));
                break;
            case 1:
                holder.layoutBackground.setBackground(ContextCompat.getDrawable(context, R.drawable.gradient_cardview_2));
                break;
            case 2:
                holder.layoutBackground.setBackground(ContextCompat.getDrawable(context, R.drawable.gradient_cardview_6));
                break;
            case 3:
                holder.layoutBackground.setBackground(ContextCompat.getDrawable(context, R.drawable.gradient_cardview_7));
                break;
        }

        ProjectModal project = projectModalArrayList.get(position);
        holder.projectTitleTV.setText(project.getProjectTitle());
        holder.projectDescriptionTV.setText(project.getProjectDescription());
        holder.projectLanguageTV.setText(project.getProjectLanguage());

        // The lock flag comes from readProjects, which sets it on every row after the first when
        // sorting by id and on no row when sorting by title.
        if (project.isProjectLocked()) {
            holder.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_baseline_lock_24));
            holder.buttonViewProject.setVisibility(View.GONE);
            holder.buttonUnlockProject.setVisibility(View.VISIBLE);
        }

        //action for view project
        holder.buttonViewProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is sent as a String under "project_id", not as an int extra.
                int project_id = project.getId();
                Intent i = new Intent(context, ViewProjectActivity.class);
                i.putExtra("project_id", String.valueOf(project_id));
                // CLEAR_TOP with SINGLE_TOP brings an existing ViewProjectActivity to the top and
                // delivers the intent to it, finishing any activities above it, instead of
                // stacking a second copy.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                context.startActivity(i);
                ((Activity) context).overridePendingTransition(R.anim.intent_enter_animation, R.anim.intent_no_animation);
            }
        });

        //action for view delete button
        holder.buttonDeleteProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                View dialog_confirm_delete = LayoutInflater.from(context).inflate(R.layout.prompt_confirm_delete, null);
                Button button_yes = dialog_confirm_delete.findViewById(R.id.prompt_button_yes);
                Button button_no = dialog_confirm_delete.findViewById(R.id.prompt_button_no);
                // The returned dialog is kept so that both the yes and no handlers can cancel it.
                AlertDialog alertCheckDelete = new CustomPrompt(context).showPrompt(dialog_confirm_delete);

                button_yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int codeId = project.getId();
                        // A new DBHandler is made for each delete; deleteProject closes the
                        // database after removing the row.
                        DBHandler dbHandler = new DBHandler(context);
                        // The stored row is deleted before the animation starts, so the project is
                        // gone from the database while the card is still sliding out.
                        dbHandler.deleteProject(codeId);
                        Toast.makeText(context, "Project has been deleted successfully.", Toast.LENGTH_SHORT).show();
                        Animation anim = AnimationUtils.loadAnimation(context, android.R.anim.slide_out_right);
                        // 500 ms matches the postDelayed delay below, so the entry leaves the list
                        // just as the slide-out ends.
                        anim.setDuration(500);
                        holder.itemView.startAnimation(anim);

                        // The entry is looked up when the delay ends, because a delete within
                        // the delay shifts the rows after it.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                int index = projectModalArrayList.indexOf(project);
                                projectModalArrayList.remove(index);
                                notifyItemRemoved(index);
                                // A full rebind after the removal lets the remaining rows pick up
                                // their new position-based gradients.
                                notifyDataSetChanged();
                            }
                        }, 500);
                        // The dialog closes immediately, while the list edit runs 500 ms later
                        // from the posted Runnable on the same thread.
                        alertCheckDelete.cancel();
                    }
                });

                button_no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertCheckDelete.cancel();
                    }
                });

            }
        });


        //when project is locked
        holder.buttonUnlockProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                View dialog_upgrade_pro = LayoutInflater.from(context).inflate(R.layout.prompt_subscription, null);
                TextView promptTextview = dialog_upgrade_pro.findViewById(R.id.prompt_textview);
                // The single free project matches readProjects, which locks every row after the
                // first in id order.
                promptTextview.setText("You can create up to 1 project in the Free version. Subscribe to the Pro version to create unlimited projects.");
                Button button_yes = dialog_upgrade_pro.findViewById(R.id.prompt_button_yes);
                Button button_no = dialog_upgrade_pro.findViewById(R.id.prompt_button_no);
                AlertDialog alertShowPrompt = new CustomPrompt(context).showPrompt(dialog_upgrade_pro);

                //action to navigate to new subscription activity
                button_yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The subscription screen opens with the same clear-top, single-top flags
                        // and transition as the view button, but with no extras.
                        Intent i = new Intent(context, SubscriptionActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        context.startActivity(i);
                        ((Activity) context).overridePendingTransition(R.anim.intent_enter_animation, R.anim.intent_no_animation);
                    }
                });

                button_no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertShowPrompt.cancel();
                    }
                });
            }
        });

    }

    @Override
    public int getItemCount() {
        // Reads the shared list directly, so a delayed removal is counted as soon as the adapter
        // is notified.
        return projectModalArrayList.size();
    }

    /**
     * Caches the card's child views from project_rv_item once per inflated item, so each rebind of
     * a recycled holder only sets content and listeners without looking the views up again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView projectTitleTV, projectDescriptionTV, projectLanguageTV;
        Button buttonViewProject, buttonDeleteProject, buttonUnlockProject;
        LinearLayout layoutBackground;
        ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            projectTitleTV = itemView.findViewById(R.id.project_name);
            projectDescriptionTV = itemView.findViewById(R.id.project_description);
            projectLanguageTV = itemView.findViewById(R.id.project_language);
            buttonViewProject = itemView.findViewById(R.id.button_view_project);
            buttonDeleteProject = itemView.findViewById(R.id.button_delete_project);
            buttonUnlockProject = itemView.findViewById(R.id.button_unlock_project);
            layoutBackground = itemView.findViewById(R.id.layout_background);
            imageView = itemView.findViewById(R.id.imageview);
        }
    }

}
