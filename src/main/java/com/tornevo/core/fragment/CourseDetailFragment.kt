/*
 * Shows one course read from the "course" argument and offers a buy button. It fills the course's
 * name, description, prices, five features and thumbnail into the bound layout. The buy button
 * hands off to the host activity's payment sheet, so this fragment only works inside MainActivity.
 */
package com.tornevo.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.databinding.FragmentCourseDetailBinding
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.utils.Tools

class CourseDetailFragment : CustomFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentCourseDetailBinding.inflate(inflater, container, false)
        // Reads the same key that MainActivity.onClick writes. A fragment created without that
        // argument fails at requireArguments.
        val course = requireArguments().getSerializable("course") as CourseModel
        binding.name.text = course.courseName
        binding.description.text = course.description
        binding.price.text = course.price
        binding.mrp.text = course.mrp
        binding.feature1.text = course.courseFeature1
        binding.feature2.text = course.courseFeature2
        binding.feature3.text = course.courseFeature3
        binding.feature4.text = course.courseFeature4
        binding.feature5.text = course.courseFeature5
        // The binding root is passed as the image loader's context source.
        Tools.displayImageOriginal(binding.root, binding.thumbnail, course.courseThumbnail)
        binding.buyCourse.setOnClickListener {
            // The cast throws ClassCastException if the fragment is hosted by any activity other
            // than MainActivity.
            val host = activity as MainActivity
            // The host activity is both the receiver and the sheet's owner. Zero is passed for
            // both the coupon id and the discount.
            host.showBottomPaymentDialog(course.id.toInt(), PurchaseType.Course.key, course.courseName, course.price, host, 0, 0)
        }
        return binding.root
    }
}
