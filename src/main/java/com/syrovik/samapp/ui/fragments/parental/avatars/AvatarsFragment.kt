/*
 * Lists avatar indexes from 0 upward for as long as AvatarResources gives a drawable id other than
 * 0, shows them three to a row, and keeps the tapped one in selected. The starting choice comes
 * from the ARG_AVATAR_ID argument. Done posts selected under RESULT_AVATAR to the parent fragment
 * manager and then goes back.
 */
package com.syrovik.samapp.ui.fragments.parental.avatars

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import be.telenet.safespot.R
import com.syrovik.samapp.Misc.AvatarResources
import com.syrovik.samapp.databinding.AvatarsFragmentBinding

/**
 * The avatar picker: the app's avatars in a grid, the current one marked. Done hands the chosen one
 * back to the screen below (fragment result [RESULT_AVATAR]); cancel and back leave it unchanged.
 */
class AvatarsFragment : Fragment() {

    private lateinit var binding: AvatarsFragmentBinding
    /**
     * -1 marks no avatar. Done also sends -1 when the argument was missing and nothing was tapped.
     */
    private var selected = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_avatars, container, false)
        // Re-read from the arguments each time the view is built, so a tap not yet confirmed with
        // Done is not kept when the view is recreated.
        selected = arguments?.getInt(ARG_AVATAR_ID, -1) ?: -1
        // Indexes must run without gaps, because the first index whose drawable id is 0 ends the
        // list. With drawables for 0 to 8 and none for 9, the grid has nine avatars even if 10
        // exists.
        val avatars = generateSequence(0) { it + 1 }.takeWhile { AvatarResources.getAvatarDrawableId(requireContext(), it) != 0 }.toList()
        binding.avatarsRecyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.avatarsRecyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = avatars.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(inflater.inflate(R.layout.item_avatar, parent, false)) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val avatar = avatars[position]
                holder.itemView.findViewById<ImageView>(R.id.avatar_image)!!
                    .setImageResource(AvatarResources.getAvatarDrawableId(requireContext(), avatar))
                holder.itemView.findViewById<View>(R.id.avatar_selected)!!.visibility = if (avatar == selected) View.VISIBLE else View.INVISIBLE
                holder.itemView.setOnClickListener {
                    selected = avatar
                    // A full rebind is needed because the old mark sits on another row, which must
                    // turn invisible.
                    notifyDataSetChanged()
                }
            }
        }
        binding.headerCancel.setOnClickListener { requireActivity().onBackPressed() }
        binding.avatarsDoneButton.setOnClickListener {
            parentFragmentManager.setFragmentResult(RESULT_AVATAR, bundleOf(ARG_AVATAR_ID to selected))
            requireActivity().onBackPressed()
        }
        return binding.root
    }

    companion object {
        const val ARG_AVATAR_ID = "avatarId"
        const val RESULT_AVATAR = "avatar"
    }
}
